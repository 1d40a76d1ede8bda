/*
 * Forwards list, delete, update and create requests from an address view to the shared ImAddModel,
 * passing itself as the callback, and relays each result back to the view. Every request is
 * skipped once the view is null, which is the state destroy sets before it cancels the model's
 * current call.
 */
package com.syrirex.student.Address.MVP;

import com.syrirex.student.Address.model.AddressModel;

public class AddPresenter implements IContract.Presenter,IContract.OnRequestListener{

    private IContract.AddressView addressView;

    public AddPresenter(IContract.AddressView addressView) {
        this.addressView = addressView;
    }

    @Override
    public void list(int pageNumber, int pageSize) {
        if (this.addressView != null) {
            ImAddModel.instance().list(this, pageNumber, pageSize);
        }

    }

    @Override
    public void delete(int id) {
        if (this.addressView != null) {
            ImAddModel.instance().delete(this, id);
        }
    }

    @Override
    public void update(AddressModel.DataBean address) {
        if (this.addressView != null) {
            ImAddModel.instance().update(this, address);
        }
    }

    @Override
    public void create(String provinceCode, String provinceName, String areaCode, String areaName, String cityCode, String cityName, String consignee, String detailedAddr, String mobile) {
        if (this.addressView != null) {
            ImAddModel.instance().create(this, provinceCode, provinceName, areaCode, areaName, cityCode, cityName, consignee, detailedAddr,mobile);
        }
    }


    @Override
    public void destroy() {
        if (this.addressView != null) {
            // Cleared before cancel so that a failure callback the cancelled call may still
            // deliver is dropped in onResult and never reaches a torn-down view.
            this.addressView = null;
            ImAddModel.instance().cancel();
        }
    }

    @Override
    public void onResult(int flag,AddressModel model) {
        if (this.addressView!=null) {
            this.addressView.onResult(flag,model);
        }
    }
}
