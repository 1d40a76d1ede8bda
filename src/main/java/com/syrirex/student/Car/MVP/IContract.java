/*
 * Declares the contract between the car view, the presenter and the model callback. The integer
 * type in onCarResult tells which request (query, delete, update or create) the result belongs to.
 */
package com.syrirex.student.Car.MVP;

import com.syrirex.student.Car.model.CarModel;

public interface IContract {
    interface CarView {
        void onCarResult(int type,CarModel carModel);
    }
    interface OnRequestListener {
        void onCarResult(int type,CarModel carModel);
    }
    interface Presenter {
        void queryUserCar(int page,int pagesize);
        void deleteUserCar(int id);
        void updateUserCar(CarModel.DataBean dataBean);
        void createUserCar(String carPictureUrl, String deputyPageUrl, String homeUrl, String licensePlateNumber, int licensePlateType);

        void destroy();
    }
}
