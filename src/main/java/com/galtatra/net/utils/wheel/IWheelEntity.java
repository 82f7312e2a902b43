/*
 * Contract for items that supply the text shown in a wheel picker.
 */
package com.galtatra.net.utils.wheel;

public interface IWheelEntity {

    String getWheelText();
}
