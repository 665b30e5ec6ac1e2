/*
 * Stand-in for the ArcSoft image utility (com.arcsoft.imageutil): result codes of the conversions.
 */
package com.arcsoft.imageutil;

public class ArcSoftImageUtilError {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NULL_PARAMS = 1;
    public static final int CODE_INVALID_WIDTH_HEIGHT = 2;
    public static final int CODE_DATA_LENGTH_NOT_MATCHED = 3;
}
