/*
 * Holds fixed strings shared across the app: eight keys that each begin with "data_", and the
 * ".jpg" suffix in PICTURE_NAME. Any data stored or passed under these keys is matched by the
 * string values, not by the field names.
 */
package com.syrirex.student.Web;

public class Constants {

    public static final String DATA_PERMISSION_TITLE_NAME = "data_permission_title_name";

    public static final String DATA_TITLE = "data_title";

    public static final String DATA_MSG = "data_msg";

    public static final String DATA_FILTER_COLOR = "data_color_filter";

    public static final String DATA_PERMISSIONS = "data_permissions";

    public static final String DATA_PERMISSION_TYPE = "data_permission_type";

    public static final String DATA_STYLE_ID = "data_style_id";

    public static final String DATA_ANIM_STYLE = "data_anim_style";

    public static final String PICTURE_NAME = ".jpg";

}
