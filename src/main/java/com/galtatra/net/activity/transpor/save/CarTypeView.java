/*
 * Receives the car-type list on success, or a failure message.
 */
package com.galtatra.net.activity.transpor.save;

public interface CarTypeView {
    void carTypeSuccess(CarTypeImageBean carTypeBean);

    void onFile(String msg);
}
