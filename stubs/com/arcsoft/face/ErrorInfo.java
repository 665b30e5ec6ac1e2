/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): result codes. MOK and
 * MERR_ASF_ALREADY_ACTIVATED (90114) are what the project tests for; the stand-in engine answers
 * with MERR_ASF_NOT_ACTIVATED (it has no licence and no native library).
 */
package com.arcsoft.face;

public class ErrorInfo {
    public static final int MOK = 0;
    public static final int MERR_INVALID_PARAM = 2;
    public static final int MERR_BAD_STATE = 5;
    public static final int MERR_ASF_ALREADY_ACTIVATED = 90114;
    public static final int MERR_ASF_NOT_ACTIVATED = 90115;
}
