package app.velvotor;

import com.google.android.gms.tasks.Task;

public interface VelvoTorProvider {
    Task getVelvoTorInfo();
}
