/*
 * Implements the achievements client by turning each call into a request object and enqueueing it
 * on the shared ApiClient. Each Immediate method returns the Task from enqueue, while its plain
 * twin builds the identical request and discards the Task, so callers of the plain form cannot
 * observe completion or failure. The trailing int on each request is passed unchanged; increment
 * and setSteps build the same AchievementStepsCall type and differ only in that int, 2 versus 3.
 */
package unnamed;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.tasks.Task;

public final class AchievementsClientImpl implements AchievementsClient {
    public final ApiClient apiClient;

    public AchievementsClientImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final Task getAchievementsIntent() {
        // Reuses the shared INSTANCE instead of building a new request on each call.
        return this.apiClient.enqueue(AchievementsIntentCall.INSTANCE);
    }

    @Override
    public final void increment(String id, int numSteps) {
        this.apiClient.enqueue(new AchievementStepsCall(id, numSteps, 2));
    }

    @Override
    public final Task incrementImmediate(String id, int numSteps) {
        return this.apiClient.enqueue(new AchievementStepsCall(id, numSteps, 2));
    }

    @Override
    public final Task load(boolean forceReload) {
        return this.apiClient.enqueue(new LoadAchievementsCall(forceReload, 5));
    }

    @Override
    public final void reveal(String id) {
        this.apiClient.enqueue(new KeyVariant(id, 12));
    }

    @Override
    public final Task revealImmediate(String id) {
        return this.apiClient.enqueue(new KeyVariant(id, 12));
    }

    @Override
    public final void setSteps(String id, int numSteps) {
        this.apiClient.enqueue(new AchievementStepsCall(id, numSteps, 3));
    }

    @Override
    public final Task setStepsImmediate(String id, int numSteps) {
        return this.apiClient.enqueue(new AchievementStepsCall(id, numSteps, 3));
    }

    @Override
    public final void unlock(String id) {
        this.apiClient.enqueue(new UnlockCall(id, 15));
    }

    @Override
    public final Task unlockImmediate(String id) {
        return this.apiClient.enqueue(new UnlockCall(id, 15));
    }
}
