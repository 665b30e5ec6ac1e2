/*
 * Checked exception carrying an optional message, adding nothing beyond Exception itself.
 */
package com.dj.module.app.common.network.retrofit.model.base;

public class ServerException extends Exception {

    public ServerException() {
        super();
    }

    public ServerException(String message) {
        super(message);
    }
}
