package com.syrirex.student.change;

import com.syrirex.student.Utils.base.BaseDao;

/**
 * Response envelope read by the practice-hub and account screens: code 200 means success, message
 * carries the server's text and data the typed payload (a map, a page bean ...).
 */
public class Result<T> extends BaseDao<T> {
}
