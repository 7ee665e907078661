/*
 * Holds the three password inputs as observable fields for data binding and, on submit, validates
 * them in sequence before sending the change request. setDependency must supply the view and the
 * RetrofitModel before onSubmit runs, since validation reports errors through view and the request
 * goes through model. Old and new passwords pass through Security.md5 before the request, and each
 * emitted response ends in view.onModifySuccess. Only the three inputs are parceled; view and
 * model are not, so a restored instance needs setDependency again.
 */
package com.wellaza.tw.modifypd;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.utils.Security;
import com.wellaza.tw.utils.TextUtils;

/**
 * 修改密码ViewModel
 */
public class ModifyPasswordViewModel extends BaseViewModel {


    private ModifyPasswordView view;
    private RetrofitModel model;

    public ObservableField<String> oldPassword = new ObservableField<>();

    public ObservableField<String> newPassword = new ObservableField<>();

    public ObservableField<String> newPasswordConfirm = new ObservableField<>();

    public ModifyPasswordViewModel() {
    }

    public void setDependency(ModifyPasswordView view, RetrofitModel model) {
        this.view = view;
        this.model = model;
    }

    public void onSubmit() {

        // The && chain stops at the first failing check, so only one kind of error is reported per
        // submit, and the format and match checks run only after all fields were found filled.
        if (checkFieldsNotEmpty() && checkPasswordFormat() && checkPasswordsMatch()) {
            submitPasswordChange();
        }

    }

    /**
     * 检查是否有空字段
     *
     * @return 都填完了才返回true
     */
    private boolean checkFieldsNotEmpty() {
        // Every field is checked without returning early, so with two empty fields the same error
        // toast is requested twice.
        boolean result = true;
        if (TextUtils.isEmpty(oldPassword.get())) {
            view.showExistEmptyFieldError();
            result = false;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            view.showExistEmptyFieldError();
            result = false;
        }
        if (TextUtils.isEmpty(newPasswordConfirm.get())) {
            view.showExistEmptyFieldError();
            result = false;
        }
        return result;
    }

    /**
     * 检查新密码格式是否合法
     *
     * @return 8-16位，字母与数字组合 合法返回true
     */
    private boolean checkPasswordFormat() {
        boolean result = true;
        // The lookaheads reject any character outside letters and digits and require at least one
        // digit and one letter; for example "abc12345" passes, "abcdefgh" fails for lacking a
        // digit, and "abc_1234" fails on the underscore.
        String regex = "^(?!.*[^a-zA-Z0-9])(?=.*\\d)(?=.*[a-zA-Z]).{8,16}$";
        if (!newPassword.get().matches(regex)) {
            view.showPasswordFormatError();
            result = false;
        }
        return result;
    }

    /**
     * 检查新密码是否与确认密码一致
     *
     * @return 一致时返回true
     */
    private boolean checkPasswordsMatch() {
        boolean result = true;
        // Exact, case-sensitive comparison.
        if (!newPassword.get().equals(newPasswordConfirm.get())) {
            view.showNotMatchedError();
            result = false;
        }
        return result;
    }

    /**
     * 提交修改密码请求
     */
    private void submitPasswordChange() {
        MyObservable.create(model.changePassword(Security.md5(oldPassword.get()), Security.md5(newPassword.get())))
                .fromNetwork().parseStatus()
                .getObservable()
                .subscribe(new MySubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        // Any emitted value is treated as success; handleStatus does not inspect
                        // the StatusResponse contents.
                        handleStatus((StatusResponse) o);
                    }

                    public void handleStatus(StatusResponse status) {
                        // The qualified this reaches the view model's field rather than anything
                        // named view inside MySubscriber.
                        ModifyPasswordViewModel.this.view.onModifySuccess();
                    }
                });
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oldPassword.get());
        dest.writeString(this.newPassword.get());
        dest.writeString(this.newPasswordConfirm.get());
    }

    protected ModifyPasswordViewModel(Parcel in) {
        this.oldPassword.set(in.readString());
        this.newPassword.set(in.readString());
        this.newPasswordConfirm.set(in.readString());
    }

    public static final Parcelable.Creator<ModifyPasswordViewModel> CREATOR = new Parcelable.Creator<ModifyPasswordViewModel>() {
        @Override
        public ModifyPasswordViewModel createFromParcel(Parcel source) {
            return new ModifyPasswordViewModel(source);
        }

        @Override
        public ModifyPasswordViewModel[] newArray(int size) {
            return new ModifyPasswordViewModel[size];
        }
    };
}
