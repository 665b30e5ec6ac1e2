/*
 * Stand-in for the R class of TUIKit's contact module (com.tencent.qcloud.tuikit.tuicontact):
 * the module's resources live in the app's one resource table (res/values/values_stubs.xml), so
 * its ids are the app's.
 */
package com.tencent.qcloud.tuikit.tuicontact;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int sure = com.dw.project.dianming.R.string.sure;

        private string() {
        }
    }
}
