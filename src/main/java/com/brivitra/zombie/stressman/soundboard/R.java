package com.brivitra.zombie.stressman.soundboard;

public final class R {
    public static final class array {
        public static final int dialog_options=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int kerstHeader=0x7f07000e;
        public static final int mainAaaaahButton=0x7f070016;
        public static final int mainAaahButton=0x7f07001e;
        public static final int mainAdView=0x7f070002;
        public static final int mainEfkesButton=0x7f070015;
        public static final int mainEgoistButton=0x7f07001a;
        public static final int mainEihButton=0x7f070014;
        public static final int mainEuroButton=0x7f07001d;
        public static final int mainEurosButton=0x7f070005;
        public static final int mainGedaanButton=0x7f07000b;
        public static final int mainHaaButton=0x7f07000c;
        public static final int mainHeader=0x7f070000;
        public static final int mainHoeveelButton=0x7f07001c;
        public static final int mainHondButton=0x7f070013;
        public static final int mainHoplaButton=0x7f070006;
        public static final int mainLaatButton=0x7f070018;
        public static final int mainNogspringButton=0x7f070008;
        public static final int mainOeiButton=0x7f070009;
        public static final int mainPiraatButton=0x7f07001b;
        public static final int mainPlaatsButton=0x7f070019;
        public static final int mainRapButton=0x7f070010;
        public static final int mainScroller=0x7f070001;
        public static final int mainSpringButton=0x7f070007;
        public static final int mainStomButton=0x7f07000a;
        public static final int mainStomspelButton=0x7f07000d;
        public static final int mainVetersButton=0x7f070011;
        public static final int mainVoilaButton=0x7f070012;
        public static final int mainZolaatButton=0x7f07000f;
        public static final int menuListLayout=0x7f070003;
        public static final int origineelHeader=0x7f070017;
        public static final int spelHeader=0x7f070004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int aaah=0x7f040000;
        public static final int aaahhh=0x7f040001;
        public static final int aahstommehond=0x7f040002;
        public static final int algedaan=0x7f040003;
        public static final int allemaaleuros=0x7f040004;
        public static final int efkesweg=0x7f040005;
        public static final int egoist=0x7f040006;
        public static final int eih=0x7f040007;
        public static final int haaahhh=0x7f040008;
        public static final int hoeveel=0x7f040009;
        public static final int hopla=0x7f04000a;
        public static final int neneuro=0x7f04000b;
        public static final int nogspring=0x7f04000c;
        public static final int oeinenhond=0x7f04000d;
        public static final int plaats=0x7f04000e;
        public static final int rapnaardenauto=0x7f04000f;
        public static final int spring=0x7f040010;
        public static final int stommehond=0x7f040011;
        public static final int stomspel=0x7f040012;
        public static final int telaat=0x7f040013;
        public static final int veters=0x7f040014;
        public static final int voila=0x7f040015;
        public static final int wegpiraat=0x7f040016;
        public static final int zolaat=0x7f040017;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int button_aaaaah=0x7f050013;
        public static final int button_aaah=0x7f05000b;
        public static final int button_aahstom=0x7f050019;
        public static final int button_efkesweg=0x7f050012;
        public static final int button_egoist=0x7f050007;
        public static final int button_eih=0x7f050011;
        public static final int button_euros=0x7f050014;
        public static final int button_gedaan=0x7f05001a;
        public static final int button_haaahhh=0x7f05001b;
        public static final int button_hoeveel=0x7f050009;
        public static final int button_hond=0x7f050010;
        public static final int button_hopla=0x7f050015;
        public static final int button_laat=0x7f050005;
        public static final int button_neneuro=0x7f05000a;
        public static final int button_nogspring=0x7f050017;
        public static final int button_oeihond=0x7f050018;
        public static final int button_plaats=0x7f050006;
        public static final int button_rap=0x7f05000d;
        public static final int button_spring=0x7f050016;
        public static final int button_stomspel=0x7f05001c;
        public static final int button_veters=0x7f05000e;
        public static final int button_voila=0x7f05000f;
        public static final int button_wegpiraat=0x7f050008;
        public static final int button_zolaat=0x7f05000c;
        public static final int dialog_cancel=0x7f05003a;
        public static final int dialog_message=0x7f050035;
        public static final int dialog_ok=0x7f050039;
        public static final int dialog_phone=0x7f050037;
        public static final int dialog_sms=0x7f050038;
        public static final int dialog_title=0x7f050036;
        public static final int header_kerst=0x7f050002;
        public static final int header_origineel=0x7f050003;
        public static final int header_spel=0x7f050004;
        public static final int hello=0x7f050000;
        public static final int ringtone_aaaaah=0x7f05002b;
        public static final int ringtone_aaah=0x7f050023;
        public static final int ringtone_aahstom=0x7f050031;
        public static final int ringtone_efkesweg=0x7f05002a;
        public static final int ringtone_egoist=0x7f05001f;
        public static final int ringtone_eih=0x7f050029;
        public static final int ringtone_euros=0x7f05002c;
        public static final int ringtone_gedaan=0x7f050032;
        public static final int ringtone_haaahhh=0x7f050033;
        public static final int ringtone_hoeveel=0x7f050021;
        public static final int ringtone_hond=0x7f050028;
        public static final int ringtone_hopla=0x7f05002d;
        public static final int ringtone_laat=0x7f05001d;
        public static final int ringtone_neneuro=0x7f050022;
        public static final int ringtone_nogspring=0x7f05002f;
        public static final int ringtone_oeihond=0x7f050030;
        public static final int ringtone_plaats=0x7f05001e;
        public static final int ringtone_rap=0x7f050025;
        public static final int ringtone_spring=0x7f05002e;
        public static final int ringtone_stomspel=0x7f050034;
        public static final int ringtone_veters=0x7f050026;
        public static final int ringtone_voila=0x7f050027;
        public static final int ringtone_wegpiraat=0x7f050020;
        public static final int ringtone_zolaat=0x7f050024;
    }
}
