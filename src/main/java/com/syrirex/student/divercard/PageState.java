package com.syrirex.student.divercard;

/**
 * Payload of the LiveEventBus event "close": the contract screens (DiverCardMain,
 * CreateCardActivity) close when it is posted.
 */
public class PageState {

    public PageState() {
    }
}
