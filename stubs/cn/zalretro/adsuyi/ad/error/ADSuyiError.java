// Stand-in for the app's ad SDK (ADSuyi, renamed): a load error (code + description) handed to onAdFailed.
package cn.zalretro.adsuyi.ad.error;

public class ADSuyiError {
    private final int code;
    private final String error;

    public ADSuyiError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    /** An error of one platform's ad position, its description naming both. */
    public static ADSuyiError createErrorDesc(String platform, String platformPosId, int code, String error) {
        return new ADSuyiError(code, "platform : " + platform + " , platformPosId : " + platformPosId
                + " , error : " + error);
    }

    @Override
    public String toString() {
        return "ADSuyiError{code=" + code + ", error='" + error + "'}";
    }
}
