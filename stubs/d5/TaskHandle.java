// Stand-in for an internal type of Google Play services' base client: an API call's client with its service.
package d5;

import b5.Task;
import b5.TaskHolder;

public interface TaskHandle extends Task, TaskHolder {
}
