/*
 * The address book against the server stand-in (J1 to J4).
 */
package com.torteren.secondmoveliveproject.activity.shop;

import static com.torteren.secondmoveliveproject.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;
import com.torteren.secondmoveliveproject.AppTestSupport;
import com.torteren.secondmoveliveproject.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(7, "token7", "1");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void listShowsTheSignedInUsersAddresses() throws Exception {
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.ll_bootom));
        await("the address rows", () -> activity.recyAddress.getAdapter().getItemCount() == 2);
    }
}
