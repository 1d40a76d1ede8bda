// Stand-in for the Alibaba networking SDK's anet.channel.util.StringUtils (shipped with Umeng push):
// the blank checks the app uses.
package anet.channel.util;

public class StringUtils {

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
