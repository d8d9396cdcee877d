package com.meldarel.gendertest;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with its answers in the order they were added. Each answer has a text and a power,
 * the points it scores.
 */
public class GameTask {
    private String question;
    private int id;
    private List<String> answers = new ArrayList<String>();
    private List<Integer> powers = new ArrayList<Integer>();

    public GameTask(String question, int id) {
        this.question = question;
        this.id = id;
    }

    public void addAnswer(String text, int power) {
        answers.add(text);
        powers.add(power);
    }

    /**
     * The answer id is the answer's index in the order added.
     */
    public int getPowerForAnswer(int answerId) {
        return powers.get(answerId);
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getAnswers() {
        return answers;
    }
}
