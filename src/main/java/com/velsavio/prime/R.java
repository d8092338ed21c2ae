package com.velsavio.prime;

public final class R {
	
	private R() {}
	
    public static final class drawable {

        public static final int close_webpage_big = 2131165270;

        public static final int close_webpage_small = 2131165271;

        private drawable() {}
    }

    public static final class id {

        public static final int close_webpage_clickable = 2131230765;
        public static final int progressBar1 = 2131230861;
        public static final int webview_with_webpage = 2131230913;
        private id() {}

    }
	public static final class layout {
		
		public static final int progress_view = 2131361848;
		private layout() {}
		
	}

}
