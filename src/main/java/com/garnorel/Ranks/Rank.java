package com.garnorel.Ranks;

import java.util.List;

/**
 * One rank of ranks.yml, or one title of titles.yml (whose lists are null).
 */
public class Rank {

    public String rankName, material, rankID, luckPermsGroup, prefix, suffix;
    public List<String> requiredRank, mcMMO, jobsReborn, kills, crafting, path, cost, commands;
    public int weight, tier;
    /**
     * Display names of path and requiredRank, in the same order; filled by RankSettings.loadFiles.
     */
    public List<String> pathNames, requiredRankNames;

    public Rank(String rankName, String material, String rankID, List<String> requiredRank, List<String> mcMMO, List<String> jobsReborn, List<String> kills, List<String> crafting, List<String> path, String luckPermsGroup, String prefix, String suffix, List<String> cost, int weight, int tier, List<String> commands){
        this.rankName = rankName;
        this.material = material;
        this.rankID = rankID;
        this.requiredRank = requiredRank;
        this.mcMMO = mcMMO;
        this.jobsReborn = jobsReborn;
        this.kills = kills;
        this.crafting = crafting;
        this.path = path;
        this.luckPermsGroup = luckPermsGroup;
        this.prefix = prefix;
        this.suffix = suffix;
        this.cost = cost;
        this.weight = weight;
        this.tier = tier;
        this.commands = commands;
    }
}
