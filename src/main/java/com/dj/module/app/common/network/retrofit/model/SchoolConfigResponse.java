/*
 * Holds per-school settings: boolean feature flags, two int values, two strings and per-platform
 * Wifi and Bluetooth ranges. The iOS and Android range holders have the same shape, each a Wifi
 * and a Bluetooth bean with int Min and Max. They are separate nested types, though, so a value of
 * one cannot be assigned to the other. Field names match the keys in the sample JSON of the class
 * comment, and every accessor passes its field through unchanged.
 */
package com.dj.module.app.common.network.retrofit.model;

public class SchoolConfigResponse {

//    IsNeedFace_Dormitory	是	bool	公寓是否需要刷脸

    /**
     * ChangeHold : #0099FF
     * IosTermalValue : {"Wifi":{"Min":0,"Max":0},"Bluetooth":{"Min":0,"Max":0}}
     * AndroidTermalValue : {"Wifi":{"Min":0,"Max":0},"Bluetooth":{"Min":0,"Max":0}}
     */

    private boolean ShowExceptionQuery;
    /**
     * isNeedFace_Class and isNeedFace_Dormitory are the boolean getters for IsNeedFace_Class and
     * IsNeedFace_Dormitory; absent values read as false.
     */
    private boolean IsNeedFace_Class;
    private boolean IsNeedFace_Dormitory;
    /**
     * ClassBefore and ClassAfter are plain ints that default to 0, with no unit or range enforced
     * here.
     */
    private int ClassBefore;
    private int ClassAfter;
    /**
     * Kept as a string and never parsed in this class.
     */
    private String PolymerizationTime;
    /**
     * Holds a colour string; the sample gives a hex value with a leading #, which callers must
     * parse themselves.
     */
    private String ChangeHold;
    /**
     * Either platform object may be null when absent, so check it before calling getWifi or
     * getBluetooth.
     */
    private IosTermalValueBean IosTermalValue;
    private AndroidTermalValueBean AndroidTermalValue;

    public boolean isShowExceptionQuery() {
        return ShowExceptionQuery;
    }

    public void setShowExceptionQuery(boolean showExceptionQuery) {
        ShowExceptionQuery = showExceptionQuery;
    }

    public boolean isNeedFace_Class() {
        return IsNeedFace_Class;
    }

    public void setNeedFace_Class(boolean needFace_Class) {
        IsNeedFace_Class = needFace_Class;
    }

    public boolean isNeedFace_Dormitory() {
        return IsNeedFace_Dormitory;
    }

    public void setNeedFace_Dormitory(boolean needFace_Dormitory) {
        IsNeedFace_Dormitory = needFace_Dormitory;
    }

    public int getClassBefore() {
        return ClassBefore;
    }

    public void setClassBefore(int classBefore) {
        ClassBefore = classBefore;
    }

    public int getClassAfter() {
        return ClassAfter;
    }

    public void setClassAfter(int classAfter) {
        ClassAfter = classAfter;
    }

    public String getPolymerizationTime() {
        return PolymerizationTime;
    }

    public void setPolymerizationTime(String polymerizationTime) {
        PolymerizationTime = polymerizationTime;
    }

    public String getChangeHold() {
        return ChangeHold;
    }

    public void setChangeHold(String ChangeHold) {
        this.ChangeHold = ChangeHold;
    }

    public IosTermalValueBean getIosTermalValue() {
        return IosTermalValue;
    }

    public void setIosTermalValue(IosTermalValueBean IosTermalValue) {
        this.IosTermalValue = IosTermalValue;
    }

    public AndroidTermalValueBean getAndroidTermalValue() {
        return AndroidTermalValue;
    }

    public void setAndroidTermalValue(AndroidTermalValueBean AndroidTermalValue) {
        this.AndroidTermalValue = AndroidTermalValue;
    }

    /**
     * Groups the iOS Wifi and Bluetooth ranges, either of which may be null.
     */
    public static class IosTermalValueBean {
        /**
         * Wifi : {"Min":0,"Max":0}
         * Bluetooth : {"Min":0,"Max":0}
         */

        private WifiBean Wifi;
        private BluetoothBean Bluetooth;

        public WifiBean getWifi() {
            return Wifi;
        }

        public void setWifi(WifiBean Wifi) {
            this.Wifi = Wifi;
        }

        public BluetoothBean getBluetooth() {
            return Bluetooth;
        }

        public void setBluetooth(BluetoothBean Bluetooth) {
            this.Bluetooth = Bluetooth;
        }

        /**
         * Min and Max are independent ints, and nothing here checks that Min is not above Max.
         */
        public static class WifiBean {
            /**
             * Min : 0
             * Max : 0
             */

            private int Min;
            private int Max;

            public int getMin() {
                return Min;
            }

            public void setMin(int Min) {
                this.Min = Min;
            }

            public int getMax() {
                return Max;
            }

            public void setMax(int Max) {
                this.Max = Max;
            }
        }

        /**
         * Has the same shape as WifiBean but is a distinct type.
         */
        public static class BluetoothBean {
            /**
             * Min : 0
             * Max : 0
             */

            private int Min;
            private int Max;

            public int getMin() {
                return Min;
            }

            public void setMin(int Min) {
                this.Min = Min;
            }

            public int getMax() {
                return Max;
            }

            public void setMax(int Max) {
                this.Max = Max;
            }
        }
    }

    /**
     * Mirrors IosTermalValueBean field for field but uses its own nested types, WifiBeanX and
     * BluetoothBeanX. Code handling both platforms therefore needs separate paths or a shared
     * conversion.
     */
    public static class AndroidTermalValueBean {
        /**
         * Wifi : {"Min":0,"Max":0}
         * Bluetooth : {"Min":0,"Max":0}
         */

        private WifiBeanX Wifi;
        private BluetoothBeanX Bluetooth;

        public WifiBeanX getWifi() {
            return Wifi;
        }

        public void setWifi(WifiBeanX Wifi) {
            this.Wifi = Wifi;
        }

        public BluetoothBeanX getBluetooth() {
            return Bluetooth;
        }

        public void setBluetooth(BluetoothBeanX Bluetooth) {
            this.Bluetooth = Bluetooth;
        }

        /**
         * Has the same fields as IosTermalValueBean.WifiBean; Min and Max are not checked against
         * each other.
         */
        public static class WifiBeanX {
            /**
             * Min : 0
             * Max : 0
             */

            private int Min;
            private int Max;

            public int getMin() {
                return Min;
            }

            public void setMin(int Min) {
                this.Min = Min;
            }

            public int getMax() {
                return Max;
            }

            public void setMax(int Max) {
                this.Max = Max;
            }
        }

        /**
         * Has the same fields as BluetoothBean, in a separate type.
         */
        public static class BluetoothBeanX {
            /**
             * Min : 0
             * Max : 0
             */

            private int Min;
            private int Max;

            public int getMin() {
                return Min;
            }

            public void setMin(int Min) {
                this.Min = Min;
            }

            public int getMax() {
                return Max;
            }

            public void setMax(int Max) {
                this.Max = Max;
            }
        }
    }
}
