// Stand-in for Tencent X5 (com.tencent.smtt): an SSL certificate error of a page.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
