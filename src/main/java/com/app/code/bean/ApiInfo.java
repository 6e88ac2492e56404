package com.app.code.bean;

/**
 * The app's ad switches, as the config server sends them.
 */
public class ApiInfo {
    public int adEnabled;
    public int adMode;
    public int adStatus;
}
