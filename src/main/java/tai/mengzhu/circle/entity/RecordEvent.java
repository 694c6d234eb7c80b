/*
 * Carries a finished recording's path, name and time text over the event bus. All fields are
 * final, so an event never changes after it is posted.
 */
package tai.mengzhu.circle.entity;

public class RecordEvent {
    public final String path;
    public final String name;
    public final String time;

    public RecordEvent(String path, String name, String time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
