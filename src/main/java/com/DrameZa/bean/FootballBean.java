/*
 * Holds a parsed team-list response: a result flag, and an object whose team list holds an intro
 * text and the players for each team. Every field is private with only a getter, so nothing here
 * assigns it. Fields stay null, false or 0 until they are filled reflectively, so callers walking
 * object, teamList and players should check each level for null.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 足球队
 */
public class FootballBean {
    private boolean result;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<TeamListEntity> teamList;

        public List<TeamListEntity> getTeamList() {
            return teamList;
        }

        public static class TeamListEntity {
            private String introduce;
            private List<PlayersEntity> players;

            public String getIntroduce() {
                return introduce;
            }

            public List<PlayersEntity> getPlayers() {
                return players;
            }

            /**
             * level and levelName are both Strings. MyFootballBean's player type copies levelName,
             * name, img and national, but not level.
             */
            public static class PlayersEntity {
                private String level;
                private String levelName;
                private String name;
                private String img;
                private String national;

                public String getLevel() {
                    return level;
                }

                public String getLevelName() {
                    return levelName;
                }

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public String getNational() {
                    return national;
                }
            }
        }
    }
}
