/*
 * Passes the view's car requests to the ImCarModel singleton and sends the results back to the
 * view. The presenter passes itself as the request listener, so every network result returns
 * through onCarResult. After destroy clears the view, new requests are skipped and late results
 * are dropped.
 */
package com.syrirex.student.Car.MVP;

import com.syrirex.student.Car.model.CarModel;

public class CarPresenter implements IContract.Presenter,IContract.OnRequestListener {

    private IContract.CarView carView;

    public CarPresenter(IContract.CarView carView) {
        this.carView = carView;
    }

    @Override
    public void queryUserCar(int page,int pagesize) {
        // No request is sent once destroy has run, because carView is null then.
        if (carView != null) {
            ImCarModel.instance().queryUserCar( this,page,pagesize);
        }
    }

    @Override
    public void deleteUserCar(int id) {
        if (carView != null) {
            ImCarModel.instance().deleteUserCar( this,id);
        }
    }

    @Override
    public void updateUserCar(CarModel.DataBean dataBean) {
        if (carView != null) {
            ImCarModel.instance().updateUserCar( this,dataBean);
        }
    }

    @Override
    public void createUserCar(String carPictureUrl, String deputyPageUrl, String homeUrl, String licensePlateNumber, int licensePlateType) {
        if (carView != null) {
            ImCarModel.instance().createUserCar( this,carPictureUrl,deputyPageUrl,homeUrl,licensePlateNumber,licensePlateType);
        }
    }

    @Override
    public void destroy() {
        if (carView != null) {
            carView = null;
        }
    }

    /**
     * Called from the model's Retrofit callbacks. The null check drops results that arrive after
     * destroy.
     */
    @Override
    public void onCarResult(int type, CarModel carModel) {
        if (carView != null){
            carView.onCarResult(type,carModel);
        }
    }
}
