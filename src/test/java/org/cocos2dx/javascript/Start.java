package org.cocos2dx.javascript;

import android.content.Intent;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.robolectric.shadows.ShadowLog;

public class Start extends AppActivityTest {

    @org.junit.Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        for (String call : System.getProperty("calls").split(" ")) {
            String[] args = call.split(":");
            for (Class<?> bridge : new Class<?>[] {NativeUtils.class, FacebookBridge.class})
                for (Method method : bridge.getMethods())
                    if (method.getName().equals(args[0]))
                        System.out.println(call + " -> " + method.invoke(null, Arrays.copyOfRange(args, 1, args.length)));
            answer(new Intent().putExtra("token", System.getProperty("token")));
        }
    }
}
