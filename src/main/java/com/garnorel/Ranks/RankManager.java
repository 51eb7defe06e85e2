package com.garnorel.Ranks;

import com.garnorel.RaindropQuests;

import java.util.ArrayList;
import java.util.List;

public class RankManager {

    private final RaindropQuests plugin;
    public RankManager(RaindropQuests plugin){
        this.plugin = plugin;
    }

    /**
     * "Requirements:", then each non-empty list under its header with its entries as written in
     * ranks.yml: Ranks (the path IDs), mcMMO, Job, Kills, Crafting, Cost.
     */
    public List<String> get_RankUp_Requirements(Rank rank){
        List<String> lines = new ArrayList<>();
        lines.add("Requirements:");
        addRequirements(lines, "Ranks:", rank.path);
        addRequirements(lines, "mcMMO:", rank.mcMMO);
        addRequirements(lines, "Job:", rank.jobsReborn);
        addRequirements(lines, "Kills:", rank.kills);
        addRequirements(lines, "Crafting:", rank.crafting);
        addRequirements(lines, "Cost:", rank.cost);
        return lines;
    }

    private void addRequirements(List<String> lines, String header, List<String> entries){
        if (!entries.isEmpty()){
            lines.add(header);
            lines.addAll(entries);
        }
    }
}
