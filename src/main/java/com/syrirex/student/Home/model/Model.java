package com.syrirex.student.Home.model;

import com.syrirex.student.Public.model.ResultDao;

/**
 * Plain answer of the backend: code (200 on success), message and a text data field
 * (an order id or a pay type where the call returns one).
 */
public class Model extends ResultDao {
}
