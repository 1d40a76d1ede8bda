package com.syrirex.student.contract.model;

import com.syrirex.student.SignUp.model.ContractResultModel;

/**
 * Answer to contractGeneral/confirmContract; message is "success" when the signature was taken.
 */
public class PdfResultDao extends ContractResultModel {
}
