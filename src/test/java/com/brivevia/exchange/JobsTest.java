package com.brivevia.exchange;

import org.junit.After;
import org.junit.Before;

/** Base of the job tests: each test starts the app in a fresh host, closed after it. */
public abstract class JobsTest {
    protected AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }
}
