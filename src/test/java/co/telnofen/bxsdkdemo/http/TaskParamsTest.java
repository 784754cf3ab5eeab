package co.telnofen.bxsdkdemo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskParamsTest {
    @Test
    public void differentParamListsAreNotEqual() {
        TaskParams one = new TaskParams();
        one.addParam("issueno", "2018040");
        TaskParams other = new TaskParams();
        other.addParam("issueno", "2018040");
        assertNotEquals(one, other);
        assertEquals(one, one);
    }

    @Test
    public void readdingKeyReplacesValue() {
        TaskParams params = new TaskParams();
        params.addParam("num", "10");
        params.addParam("num", "20");
        assertTrue(params.containParam("num"));
        assertEquals(1, params.getParamList().size());
        assertEquals(20, params.getIntParamValue("num"));
    }
}
