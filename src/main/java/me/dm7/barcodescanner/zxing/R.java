package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131427821;

        private layout() {
        }
    }

    public static final class id {
        public static final int camera_preview = 2131296533;
        public static final int view_finder_view = 2131299257;

        private id() {
        }
    }

    public static final class color {
        public static final int viewfinder_border = 2131100054;
        public static final int viewfinder_laser = 2131100055;
        public static final int viewfinder_mask = 2131100056;

        private color() {
        }
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131361807;
        public static final int viewfinder_border_width = 2131361808;

        private integer() {
        }
    }
}
