/*
 * Holds the birthday state for a registration step as LiveData: the chosen date, a warning flag
 * and an options holder. setDefaultBirthday fills the date with a value 22 years before today.
 */
package com.jalmezo.chat.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.Date;

public class ReigsterBirViewModel extends AndroidViewModel {
    public MutableLiveData birthdayOptions;
    public MutableLiveData<Boolean> birthdayWarning;
    public MutableLiveData<Date> birthday;

    public ReigsterBirViewModel(@NonNull Application application) {
        super(application);
        // Raw-typed holder, created empty here like the other two fields.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.birthdayOptions = mutableLiveData;
        this.birthdayWarning = new MutableLiveData();
        this.birthday = new MutableLiveData();
    }

    public MutableLiveData<Date> getBirthday() {
        return this.birthday;
    }

    public MutableLiveData<Boolean> getBirthdayWarning() {
        return this.birthdayWarning;
    }

    public void setDefaultBirthday() {
        // Default birthday: today's date, 22 years back
        Calendar instance = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so only the year moves back
        // 22 and the time of day stays as now. On 29 February, year Y-22 is never a leap year, so
        // the lenient Calendar rolls the date to 1 March.
        instance.set(Calendar.getInstance().get(1) - 22, Calendar.getInstance().get(2), Calendar.getInstance().get(5));
        // setValue must run on the main thread, so this method must be called from it.
        this.birthday.setValue(instance.getTime());
    }
}
