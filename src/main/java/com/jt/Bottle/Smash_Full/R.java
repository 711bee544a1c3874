package com.jt.Bottle.Smash_Full;

public final class R {
    public static final class anim {
        public static final int cycle_7=0x7f040000;
        public static final int fade=0x7f040001;
        public static final int fadein=0x7f040002;
        public static final int fadeout=0x7f040003;
        public static final int hold=0x7f040004;
        public static final int hyperspace_in=0x7f040005;
        public static final int hyperspace_out=0x7f040006;
        public static final int layout_animation_row_left_slide=0x7f040007;
        public static final int layout_animation_row_right_slide=0x7f040008;
        public static final int layout_animation_table=0x7f040009;
        public static final int layout_bottom_to_top_slide=0x7f04000a;
        public static final int layout_grid_fade=0x7f04000b;
        public static final int layout_grid_inverse_fade=0x7f04000c;
        public static final int layout_random_fade=0x7f04000d;
        public static final int layout_wave_scale=0x7f04000e;
        public static final int push_left_in=0x7f04000f;
        public static final int push_left_out=0x7f040010;
        public static final int push_right_in=0x7f040011;
        public static final int push_right_out=0x7f040012;
        public static final int push_up_in=0x7f040013;
        public static final int push_up_out=0x7f040014;
        public static final int shake=0x7f040015;
        public static final int slide_left=0x7f040016;
        public static final int slide_right=0x7f040017;
        public static final int slide_top_to_bottom=0x7f040018;
        public static final int wave_scale=0x7f040019;
        public static final int zoom_enter=0x7f04001a;
        public static final int zoom_exit=0x7f04001b;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int joltalogo=0x7f020001;
    }
    public static final class id {
        public static final int RelativeLayout01=0x7f070000;
        public static final int TextView01=0x7f070004;
        public static final int about_ImageView01=0x7f070002;
        public static final int about_TextView01=0x7f070001;
        public static final int about_TextView02=0x7f070007;
        public static final int about_TextView03=0x7f070003;
        public static final int bt_restart=0x7f07000b;
        public static final int btn_app=0x7f070008;
        public static final int btn_full=0x7f070006;
        public static final int exit=0x7f07000d;
        public static final int relativeLayout1=0x7f07000a;
        public static final int score_text_view=0x7f070009;
        public static final int select=0x7f07000c;
        public static final int txt=0x7f070005;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int game_over=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f050003;
        public static final int game_over=0x7f050001;
        public static final int hello=0x7f050002;
        public static final int your_score=0x7f050000;
    }
}
