/*
 * Shared OkHttp media types for JSON bodies and multipart form uploads.
 */
package com.syrirex.student.Utils.Url;

import okhttp3.MediaType;

public interface MediaTypes {
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    MediaType Form = MediaType.parse("multipart/form-data");
}
