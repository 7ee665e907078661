/*
 * Callbacks the password-change view model uses to report success and each validation failure.
 */
package com.wellaza.tw.modifypd;

import com.wellaza.tw.common.BaseView;

/**
 * 修改密码View接口
 */
public interface ModifyPasswordView extends BaseView {

    void onModifySuccess();

    void showExistEmptyFieldError();

    void showPasswordFormatError();

    void showNotMatchedError();

}
