package com.galtatra.net.mvp.model.bean;

/**
 * The answer to a site's info; its callers read nothing from it.
 */
public class FactoryInfoBean {
}
