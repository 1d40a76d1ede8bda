package com.syrirex.student.Address.MVP;

import com.syrirex.student.Address.model.AddressModel;

/**
 * Links the address screen, its presenter and the request layer. The view issues requests through
 * Presenter and receives each result as a flag plus a model, using the same flag codes that the
 * request layer reports through OnRequestListener.
 */
public interface IContract {

    interface Presenter {

        void list(int pageNumber, int pageSize);
        void delete(int id);
        void update(AddressModel.DataBean address);
        void create(String provinceCode,String provinceName,String areaCode,String areaName,String cityCode,String cityName,String consignee,String detailedAddr,String mobile);
        void destroy();
    }

    interface AddressView {
        void onResult(int flag,AddressModel model);
    }

    /** flag: 1 = list, 2 = delete, 3 = update, 4 = create; model is null on failure */
    interface OnRequestListener {
        void onResult(int flag,AddressModel model);
    }
}
