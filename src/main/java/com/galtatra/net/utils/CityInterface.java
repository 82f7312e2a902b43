/*
 * Common way to get a place's display name, used for address selector items.
 */
package com.galtatra.net.utils;

/**
 * 封装获取名字的统一接口
 */
public interface CityInterface {

    String getCityName();

}
