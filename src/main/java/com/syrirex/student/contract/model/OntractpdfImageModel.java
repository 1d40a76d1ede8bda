package com.syrirex.student.contract.model;

import com.syrirex.student.Public.model.ResultDao;

/**
 * A contract page as a base64 JPEG (contractGeneral/ontractpdfImage).
 */
public class OntractpdfImageModel extends ResultDao {
}
