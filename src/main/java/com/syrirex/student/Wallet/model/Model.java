package com.syrirex.student.Wallet.model;

import java.util.List;

/**
 * The occupation list of the account-opening form, read from the asset tt.json
 * ({"data":[{"name":...,"code":...}]}).
 */
public class Model {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;//职业名称
        private String code;//职业代码

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
