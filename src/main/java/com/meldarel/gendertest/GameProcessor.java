/*
 * Process-wide quiz state: a lazily created singleton holding a fixed list of nineteen yes/no
 * GameTasks, the running score and the index of the current task. Callers read getCurrentGameTask
 * while hasGameTask is true and report the chosen answer with setResultForCurrentGameTask, which
 * adds that answer's points and moves on. They call reset before a new run. Question texts are
 * resolved from Localizaton once, when the instance is built.
 */
package com.meldarel.gendertest;

import java.util.ArrayList;
import java.util.List;

public class GameProcessor {

    private static volatile GameProcessor instance;
    int sumScore = 0;
    int currentTaskIndex = 0;
    private List<GameTask> tasks = new ArrayList<GameTask>();

    public static GameProcessor getInstance() {
        // Double-checked locking: the volatile field makes other threads see a fully built
        // instance, and the local copy avoids a second volatile read.
        GameProcessor localInstance = instance;
        if (localInstance == null) {
            synchronized (GameProcessor.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new GameProcessor();
                }
            }
        }
        return localInstance;
    }

    private GameProcessor() {
        initTasks();
    }

    private void initTasks() {
        tasks.clear();

        addTask(Localizaton.get("T0"), 1);
        addTask(Localizaton.get("T1"), 0);
        addTask(Localizaton.get("T2"), 1);
        addTask(Localizaton.get("T3"), 0);
        addTask(Localizaton.get("T4"), 1);
        addTask(Localizaton.get("T5"), 0);
        addTask(Localizaton.get("T6"), 1);
        addTask(Localizaton.get("T7"), 0);
        addTask(Localizaton.get("T8"), 1);
        addTask(Localizaton.get("T9"), 0);
        addTask(Localizaton.get("T10"), 1);
        addTask(Localizaton.get("T11"), 0);
        addTask(Localizaton.get("T12"), 1);
        addTask(Localizaton.get("T13"), 0);
        addTask(Localizaton.get("T14"), 1);
        addTask(Localizaton.get("T15"), 0);
        addTask(Localizaton.get("T16"), 1);
        addTask(Localizaton.get("T17"), 1);
        addTask(Localizaton.get("T18"), 1);

    }

    public void addTask(String que, int yesScores) {
        // The task id is its position in the list, so ids run from 0 to n - 1 in insertion order.
        GameTask task = new GameTask(que, tasks.size());
        // Exactly one answer is worth 1 point: YES when yesScores is 1, and NO for any other
        // value, such as 0, 2 or -1.
        task.addAnswer(Localizaton.get("YES"), yesScores == 1 ? 1 : 0);
        task.addAnswer(Localizaton.get("NO"), yesScores != 1 ? 1 : 0);

        tasks.add(task);
    }

    public void setResultForCurrentGameTask(int answer_id) {
        // Calls after the last task are ignored, so the score gets at most one addition per task.
        if (currentTaskIndex < getTasksCount()) {
            sumScore += tasks.get(currentTaskIndex).getPowerForAnswer(answer_id);
            currentTaskIndex++;
        }

    }

    public GameTask getCurrentGameTask() {
        // Throws IndexOutOfBoundsException once every task has been answered, so check hasGameTask
        // first.
        return tasks.get(currentTaskIndex);
    }

    public boolean hasGameTask() {
        return currentTaskIndex < tasks.size();
    }

    public void reset() {
        // The task list is kept; only progress and score go back to zero.
        currentTaskIndex = 0;
        sumScore = 0;
    }

    public int getTasksCount() {
        return tasks.size();
    }
}
