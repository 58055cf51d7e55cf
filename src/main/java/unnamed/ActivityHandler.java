package unnamed;

import com.renvenor.app.MainActivity;

/** 1: register with (e-mail, password, code, invite code). */
public final class ActivityHandler implements Invokable4 {
    public final MainActivity activity;

    public ActivityHandler(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object email, Object password, Object code, Object invite) {
        activity.register((String) email, (String) password, (String) code, (String) invite);
        return kotlin.Unit.INSTANCE;
    }
}
