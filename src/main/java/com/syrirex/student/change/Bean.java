package com.syrirex.student.change;

import java.util.List;

/**
 * One page of mock-exam records (simulateExamRecordList): data holds the rows, newest first as the
 * server sends them.
 */
class Bean {

    private List<Child> data;

    public List<Child> getData() {
        return data;
    }

    public void setData(List<Child> data) {
        this.data = data;
    }
}
