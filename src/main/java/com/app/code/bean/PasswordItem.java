package com.app.code.bean;

/**
 * A row of the password library (WifiPasswdDao).
 */
public class PasswordItem {
    public Long id;
    public String password;
}
