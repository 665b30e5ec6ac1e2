/*
 * Holds a ShowExceptionQuery flag and two threshold sets, one under IosTermalValue and one under
 * AndroidTermalValue. Each set nests a Bluetooth object and a Wifi object, each carrying an int
 * Min and an int Max. The two branches use separate classes with the same shape (…Bean and
 * …BeanX), so values cannot be passed from one branch's type to the other without copying fields.
 * Any nested object is null when its key is missing, so each level must be checked before Min or
 * Max is read.
 */
package com.dj.module.app.common.network.retrofit.model;

public class DormitoryConfigResponse {

    /**
     * ShowExceptionQuery : true
     * IosTermalValue : {"Bluetooth":{"Min":-70,"Max":-55},"Wifi":{"Min":-70,"Max":-65}}
     * AndroidTermalValue : {"Bluetooth":{"Min":-90,"Max":-65},"Wifi":{"Min":-99,"Max":-60}}
     */

    private boolean ShowExceptionQuery;
    /**
     * Null when the key is absent, and then getBluetooth or getWifi cannot be called on it.
     */
    private IosTermalValueBean IosTermalValue;
    private AndroidTermalValueBean AndroidTermalValue;

    public boolean isShowExceptionQuery() {
        return ShowExceptionQuery;
    }

    public void setShowExceptionQuery(boolean ShowExceptionQuery) {
        this.ShowExceptionQuery = ShowExceptionQuery;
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

    public static class IosTermalValueBean {
        /**
         * Bluetooth : {"Min":-70,"Max":-55}
         * Wifi : {"Min":-70,"Max":-65}
         */

        private BluetoothBean Bluetooth;
        private WifiBean Wifi;

        public BluetoothBean getBluetooth() {
            return Bluetooth;
        }

        public void setBluetooth(BluetoothBean Bluetooth) {
            this.Bluetooth = Bluetooth;
        }

        public WifiBean getWifi() {
            return Wifi;
        }

        public void setWifi(WifiBean Wifi) {
            this.Wifi = Wifi;
        }

        /**
         * Holds an int range. The sample uses negative numbers with Min below Max (-70 below -55),
         * but nothing in this class enforces that order.
         */
        public static class BluetoothBean {
            /**
             * Min : -70
             * Max : -55
             */

            private int Min;
            /**
             * Min and Max are primitives, so a missing key gives 0; an object with both missing
             * reads as the range 0 to 0.
             */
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
         * Same shape as BluetoothBean but a separate type, so the two are not interchangeable.
         */
        public static class WifiBean {
            /**
             * Min : -70
             * Max : -65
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
     * Mirrors IosTermalValueBean with its own BluetoothBeanX and WifiBeanX types, so moving values
     * between the two branches means copying them field by field.
     */
    public static class AndroidTermalValueBean {
        /**
         * Bluetooth : {"Min":-90,"Max":-65}
         * Wifi : {"Min":-99,"Max":-60}
         */

        private BluetoothBeanX Bluetooth;
        private WifiBeanX Wifi;

        public BluetoothBeanX getBluetooth() {
            return Bluetooth;
        }

        public void setBluetooth(BluetoothBeanX Bluetooth) {
            this.Bluetooth = Bluetooth;
        }

        public WifiBeanX getWifi() {
            return Wifi;
        }

        public void setWifi(WifiBeanX Wifi) {
            this.Wifi = Wifi;
        }

        /**
         * Same layout as BluetoothBean: the int Min and Max default to 0 when their keys are
         * missing.
         */
        public static class BluetoothBeanX {
            /**
             * Min : -90
             * Max : -65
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
         * Same layout as WifiBean; its sample range runs from -99 up to -60.
         */
        public static class WifiBeanX {
            /**
             * Min : -99
             * Max : -60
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
