package com.jalmezo.commonmodule.rxhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;

import environment.AppEnvironment;
import rxhttp.wrapper.param.RxHttp;
import standin.BackendStandIn;

/** How a failed request reaches the code that made it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorInfoTest {

    @Before
    public void setUp() {
        // at start, utilcode's file provider (from its AAR manifest) does this
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aBackendThatCannotBeReachedGivesTheCallerTheServiceText() throws Exception {
        BackendStandIn backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        backend.stop();
        AtomicReference<ErrorInfo> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        RxHttp.postEncryptJson("/config/getNav").toObservableString()
                .subscribe(answer -> done.countDown(), (OnError) info -> {
                    error.set(info);
                    done.countDown();
                });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.esky_service_exception), error.get().getErrorMsg());
        assertEquals(0, error.get().getErrorCode());
    }
}
