// Stand-in for Google Mobile Ads: the error of a load or a show, under the short name its caller uses.
package com.google.android.gms.ads;

public class a {
    private final int code;
    private final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
