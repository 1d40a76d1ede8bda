package com.syrirex.student.Web;

/**
 * The e-contract signing page (extras "url", "title"). Signing asks for photos of the ID card and
 * the signer, so it is the web page with photo upload, Certifica.
 */
public class WebContractActivity extends Certifica {
}
