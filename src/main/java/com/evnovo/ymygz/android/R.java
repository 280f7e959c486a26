package com.evnovo.ymygz.android;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int gray=2130968659;
    }

    public static final class drawable {
        private drawable() {}

        public static int icon=2131099878;
        public static int icon_old=2131099879;
        public static int splash=2131099922;
    }

    public static final class string {
        private string() {}

        public static int app_name=2131558432;
    }

    public static final class style {
        private style() {}

        public static int DCloudActivityTheme=2131624100;
    }
}
