package com.syrirex.student.change;

import com.syrirex.student.Utils.base.BasePageDao;

/**
 * Response envelope whose data is a plain list: code 200 means success, message carries the
 * server's text.
 */
public class ResultList<T> extends BasePageDao<T> {
}
