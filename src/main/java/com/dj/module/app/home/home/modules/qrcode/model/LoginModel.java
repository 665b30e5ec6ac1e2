/*
 * Exposes a static login lookup whose result is always a null AAUser.
 */
package com.dj.module.app.home.home.modules.qrcode.model;

import com.dj.module.app.home.home.modules.qrcode.entity.AAUser;

public class LoginModel {
    public static AAUser login() {
        AAUser data = null;

        return data;
    }
}
