package com.syrirex.student;

/**
 * Holder for int constants only: it has no methods and no mutable state, and the class is final so
 * it cannot be subclassed. Every field is a compile-time constant, so reading one never triggers
 * class initialization at run time.
 */
public final class R2 {
    /**
     * The nested class is a namespace only. Callers write R2.style.Name, and a same-named field in
     * another nested class would not clash with these. Renaming a field here breaks every reader
     * at compile time rather than at run time.
     */
    public static final class style {
        /**
         * Each field is static final with a literal initializer, so javac copies the number into
         * every class that reads it. Changing a value here has no effect on readers until they are
         * recompiled as well. Because the fields are constant expressions, they can also appear as
         * switch case labels and annotation arguments, where a non-final field would be rejected.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=
                8795;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=
                8796;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=
                8797;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=
                8798;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=
                8799;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=
                8800;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=
                8801;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=
                8802;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=
                8803;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=
                8804;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=
                8805;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=
                8806;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=
                8807;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=
                8808;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=
                8809;
        public static final int Base_TextAppearance_MaterialComponents_Badge=
                8810;
        public static final int Base_TextAppearance_MaterialComponents_Button=
                8811;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=
                8812;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=
                8813;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=
                8814;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=
                8815;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=
                8816;
        public static final int Base_Theme_AppCompat=
                8817;
        public static final int Base_Theme_AppCompat_CompactMenu=
                8818;
        public static final int Base_Theme_AppCompat_Dialog=
                8819;
        public static final int Base_Theme_AppCompat_Dialog_Alert=
                8820;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=
                8821;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=
                8822;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=
                8823;
        public static final int Base_Theme_AppCompat_Light=
                8824;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=
                8825;
        public static final int Base_Theme_AppCompat_Light_Dialog=
                8826;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=
                8827;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=
                8828;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=
                8829;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=
                8830;
        public static final int Base_Theme_MaterialComponents=
                8831;
        public static final int Base_Theme_MaterialComponents_Bridge=
                8832;
        public static final int Base_Theme_MaterialComponents_CompactMenu=
                8833;
        public static final int Base_Theme_MaterialComponents_Dialog=
                8834;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=
                8835;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=
                8836;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=
                8837;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=
                8838;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=
                8839;
        public static final int Base_Theme_MaterialComponents_Light=
                8840;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=
                8841;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=
                8842;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=
                8843;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=
                8844;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=
                8845;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=
                8846;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=
                8847;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=
                8848;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=
                8849;
        public static final int Base_ThemeOverlay_AppCompat=
                8850;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=
                8851;
        public static final int Base_ThemeOverlay_AppCompat_Dark=
                8852;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=
                8853;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=
                8854;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=
                8855;
        public static final int Base_ThemeOverlay_AppCompat_Light=
                8856;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=
                8857;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=
                8858;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=
                8859;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=
                8860;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=
                8861;
        public static final int Base_V14_Theme_MaterialComponents=
                8862;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=
                8863;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=
                8864;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=
                8865;
        public static final int Base_V14_Theme_MaterialComponents_Light=
                8866;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=
                8867;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=
                8868;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=
                8869;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=
                8870;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=
                8871;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=
                8872;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=
                8873;
        public static final int Base_V21_Theme_AppCompat=
                8874;
        public static final int Base_V21_Theme_AppCompat_Dialog=
                8875;
        public static final int Base_V21_Theme_AppCompat_Light=
                8876;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=
                8877;
        public static final int Base_V21_Theme_MaterialComponents=
                8878;
        public static final int Base_V21_Theme_MaterialComponents_Dialog=
                8879;
        public static final int Base_V21_Theme_MaterialComponents_Light=
                8880;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=
                8881;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=
                8882;
        public static final int Base_V22_Theme_AppCompat=
                8883;
        public static final int Base_V22_Theme_AppCompat_Light=
                8884;
        public static final int Base_V23_Theme_AppCompat=
                8885;
        public static final int Base_V23_Theme_AppCompat_Light=
                8886;
        public static final int Base_V26_Theme_AppCompat=
                8887;
        public static final int Base_V26_Theme_AppCompat_Light=
                8888;
        public static final int Base_V26_Widget_AppCompat_Toolbar=
                8889;
        public static final int Base_V28_Theme_AppCompat=
                8890;
        public static final int Base_V28_Theme_AppCompat_Light=
                8891;
        public static final int Base_V7_Theme_AppCompat=
                8892;
        public static final int Base_V7_Theme_AppCompat_Dialog=
                8893;
        public static final int Base_V7_Theme_AppCompat_Light=
                8894;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=
                8895;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=
                8896;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=
                8897;
        public static final int Base_V7_Widget_AppCompat_EditText=
                8898;
        public static final int Base_V7_Widget_AppCompat_Toolbar=
                8899;
        public static final int Base_Widget_AppCompat_ActionBar=
                8900;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=
                8901;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=
                8902;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=
                8903;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=
                8904;
        public static final int Base_Widget_AppCompat_ActionButton=
                8905;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=
                8906;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=
                8907;
        public static final int Base_Widget_AppCompat_ActionMode=
                8908;
        public static final int Base_Widget_AppCompat_ActivityChooserView=
                8909;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=
                8910;
        public static final int Base_Widget_AppCompat_Button=
                8911;
        public static final int Base_Widget_AppCompat_Button_Borderless=
                8912;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=
                8913;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=
                8914;
        public static final int Base_Widget_AppCompat_Button_Colored=
                8915;
        public static final int Base_Widget_AppCompat_Button_Small=
                8916;
        public static final int Base_Widget_AppCompat_ButtonBar=
                8917;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=
                8918;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=
                8919;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=
                8920;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=
                8921;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=
                8922;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=
                8923;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=
                8924;
        public static final int Base_Widget_AppCompat_EditText=
                8925;
        public static final int Base_Widget_AppCompat_ImageButton=
                8926;
        public static final int Base_Widget_AppCompat_Light_ActionBar=
                8927;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=
                8928;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=
                8929;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=
                8930;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=
                8931;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=
                8932;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=
                8933;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=
                8934;
        public static final int Base_Widget_AppCompat_ListMenuView=
                8935;
        public static final int Base_Widget_AppCompat_ListPopupWindow=
                8936;
        public static final int Base_Widget_AppCompat_ListView=
                8937;
        public static final int Base_Widget_AppCompat_ListView_DropDown=
                8938;
        public static final int Base_Widget_AppCompat_ListView_Menu=
                8939;
        public static final int Base_Widget_AppCompat_PopupMenu=
                8940;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=
                8941;
        public static final int Base_Widget_AppCompat_PopupWindow=
                8942;
        public static final int Base_Widget_AppCompat_ProgressBar=
                8943;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=
                8944;
        public static final int Base_Widget_AppCompat_RatingBar=
                8945;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=
                8946;
        public static final int Base_Widget_AppCompat_RatingBar_Small=
                8947;
        public static final int Base_Widget_AppCompat_SearchView=
                8948;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=
                8949;
        public static final int Base_Widget_AppCompat_SeekBar=
                8950;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=
                8951;
        public static final int Base_Widget_AppCompat_Spinner=
                8952;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=
                8953;
        public static final int Base_Widget_AppCompat_TextView=
                8954;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=
                8955;
        public static final int Base_Widget_AppCompat_Toolbar=
                8956;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=
                8957;
        public static final int Base_Widget_Design_TabLayout=
                8958;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=
                8959;
        public static final int Base_Widget_MaterialComponents_CheckedTextView=
                8960;
        public static final int Base_Widget_MaterialComponents_Chip=
                8961;
        public static final int Base_Widget_MaterialComponents_PopupMenu=
                8962;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=
                8963;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=
                8964;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=
                8965;
        public static final int Base_Widget_MaterialComponents_Slider=
                8966;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=
                8967;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=
                8968;
        public static final int Base_Widget_MaterialComponents_TextView=
                8969;
        /**
         * Declaration order does not follow the numeric or alphabetical order of the names. This
         * field sits after the Base_Widget entries but takes the next number in sequence, 8970.
         * Placement in the file has no effect on the values, because each one is written out as a
         * literal.
         */
        public static final int Base_Translucent=
                8970;
        public static final int BottomAnimation=
                8971;
        public static final int Bullet_Bottom_Dialog_Animation=
                8972;
        /**
         * The value continues the run at 8973, one above the preceding entry's 8972.
         */
        public static final int CPB=
                8973;
        public static final int CardView=
                8974;
        public static final int CardView_Dark=
                8975;
        public static final int CardView_Light=
                8976;
        public static final int CircularProgressBar=
                8977;
        public static final int Dialog_BottomSheet_Transparent=
                8978;
        public static final int DialogAnimationRight=
                8979;
        public static final int DialogAnimationUp=
                8980;
        public static final int DialogFullScreen=
                8981;
        public static final int DraggableTranslucentTheme=
                8982;
        public static final int EC_Widget_Design_BottomSheet_Modal=
                8983;
        public static final int ECBaseDialogFragmentAnimation=
                8984;
        public static final int ECBottomInWindowAnimation=
                8985;
        public static final int ECBottomOutWindowAnimation=
                8986;
        public static final int ECHalfScreenAnchorV4Anime=
                8987;
        public static final int ECSlideInWindowAnimation=
                8988;
        public static final int ECSlideOutWindowAnimation=
                8989;
        public static final int EasyPhotosFullscreenTheme=
                8990;
        public static final int EasyPhotosTheme=
                8991;
        public static final int EditTextStyle=
                8992;
        public static final int EmptyTheme=
                8993;
        public static final int ExoMediaButton=
                8994;
        public static final int ExoMediaButton_FastForward=
                8995;
        public static final int ExoMediaButton_Next=
                8996;
        public static final int ExoMediaButton_Pause=
                8997;
        public static final int ExoMediaButton_Play=
                8998;
        public static final int ExoMediaButton_Previous=
                8999;
        /**
         * This field crosses from four-digit values into 9000. Nothing here treats the number as a
         * digit string, so the width change has no effect on how the constant is used.
         */
        public static final int ExoMediaButton_Rewind=
                9000;
        public static final int ExoMediaButton_VR=
                9001;
        public static final int ExoStyledControls=
                9002;
        public static final int ExoStyledControls_Button=
                9003;
        public static final int ExoStyledControls_Button_Bottom=
                9004;
        public static final int ExoStyledControls_Button_Bottom_CC=
                9005;
        public static final int ExoStyledControls_Button_Bottom_FullScreen=
                9006;
        public static final int ExoStyledControls_Button_Bottom_OverflowHide=
                9007;
        public static final int ExoStyledControls_Button_Bottom_OverflowShow=
                9008;
        public static final int ExoStyledControls_Button_Bottom_RepeatToggle=
                9009;
        public static final int ExoStyledControls_Button_Bottom_Settings=
                9010;
        public static final int ExoStyledControls_Button_Bottom_Shuffle=
                9011;
        public static final int ExoStyledControls_Button_Bottom_VR=
                9012;
        public static final int ExoStyledControls_Button_Center=
                9013;
        public static final int ExoStyledControls_Button_Center_FfwdWithAmount=
                9014;
        public static final int ExoStyledControls_Button_Center_Next=
                9015;
        public static final int ExoStyledControls_Button_Center_PlayPause=
                9016;
        public static final int ExoStyledControls_Button_Center_Previous=
                9017;
        public static final int ExoStyledControls_Button_Center_RewWithAmount=
                9018;
        public static final int ExoStyledControls_ButtonText=
                9019;
        public static final int ExoStyledControls_TimeBar=
                9020;
        public static final int ExoStyledControls_TimeText=
                9021;
        public static final int ExoStyledControls_TimeText_Duration=
                9022;
        public static final int ExoStyledControls_TimeText_Position=
                9023;
        public static final int ExoStyledControls_TimeText_Separator=
                9024;
        public static final int ExpandAnimation=
                9025;
        public static final int ImagePickerTheme=
                9026;
        public static final int ImagePickerThemeFullScreen=
                9027;
        public static final int LivePromotionNoAnimationStyle=
                9028;
        public static final int MaterialAlertDialog_MaterialComponents=
                9029;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=
                9030;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=
                9031;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=
                9032;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=
                9033;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=
                9034;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=
                9035;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=
                9036;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=
                9037;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=
                9038;
        public static final int MyBackStyle=
                9039;
        public static final int MyBackStyleWhite=
                9040;
        public static final int MyDialogStyle=
                9041;
        public static final int MyEditText=
                9042;
        public static final int MyProgressBar=
                9043;
        public static final int MyTabVipNormal=
                9044;
        public static final int MyTablayoutstyle=
                9045;
        public static final int MyTablayoutstyle_3=
                9046;
        public static final int MyTablayoutstyle_4=
                9047;
        public static final int MyTablayoutstyle_5=
                9048;
        public static final int MyTablayoutstyle_text_4=
                9049;
        public static final int MyTablayoutstyle_text_5=
                9050;
        public static final int MyTextView=
                9051;
        public static final int MyTitle=
                9052;
        public static final int MyTitleWhite=
                9053;
        public static final int NoTitleFullscreen=
                9054;
        public static final int Platform_AppCompat=
                9055;
        public static final int Platform_AppCompat_Light=
                9056;
        public static final int Platform_MaterialComponents=
                9057;
        public static final int Platform_MaterialComponents_Dialog=
                9058;
        public static final int Platform_MaterialComponents_Light=
                9059;
        public static final int Platform_MaterialComponents_Light_Dialog=
                9060;
        public static final int Platform_ThemeOverlay_AppCompat=
                9061;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=
                9062;
        public static final int Platform_ThemeOverlay_AppCompat_Light=
                9063;
        public static final int Platform_V21_AppCompat=
                9064;
        public static final int Platform_V21_AppCompat_Light=
                9065;
        public static final int Platform_V25_AppCompat=
                9066;
        public static final int Platform_V25_AppCompat_Light=
                9067;
        public static final int Platform_Widget_AppCompat_Spinner=
                9068;
        public static final int PopWindowAnimStyle=
                9069;
        public static final int PopupWindowFadeAnimationStyle=
                9070;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=
                9071;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=
                9072;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=
                9073;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=
                9074;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=
                9075;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=
                9076;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=
                9077;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=
                9078;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=
                9079;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=
                9080;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=
                9081;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=
                9082;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=
                9083;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=
                9084;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=
                9085;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=
                9086;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=
                9087;
        /**
         * This is the last field in the consecutive run, at 9088. The next field does not follow
         * on at 9089.
         */
        public static final int SKUPanelDialogAnimation=
                9088;
        /**
         * The value jumps by seven, from 9088 to 9095, so 9089 through 9094 are taken by no field
         * in this class. Adding a field with one of those numbers keeps uniqueness here. Adding
         * one that reuses any number from 8795 to 9088, or 9095, breaks it.
         */
        public static final int ShapeAppearanceOverlay=
                9095;
    }
}
