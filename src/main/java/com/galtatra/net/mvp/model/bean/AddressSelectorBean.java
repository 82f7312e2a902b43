/*
 * Holds a three-level region tree of provinces, their cities and each city's districts. Every
 * level implements CityInterface and answers getCityName() with its plain name, so one picker can
 * list any level through that interface alone. Walking down goes getInfo(), then getChildren() on
 * a province, then getChildren() on a city. Only the district level has a constructor that takes
 * values; the others have getters only.
 */
package com.galtatra.net.mvp.model.bean;

import com.galtatra.net.utils.CityInterface;
import java.util.List;

/**
 * The province, city and district tree read from the citys.json asset.
 */
public class AddressSelectorBean {

    /**
     * The top level of the tree; each entry is one province.
     */
    private List<InfoDTO> info;

    public List<InfoDTO> getInfo() {
        return info;
    }

    /**
     * A province with its cities.
     */
    public static class InfoDTO implements CityInterface {

        private int id;
        private String name;
        private List<ChildrenDTO> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        @Override
        public String getCityName() {
            // Same value as getName(); this is the form CityInterface callers use, so a picker
            // never needs to know which level it holds.
            return name;
        }

        /**
         * A city with its districts.
         */
        public static class ChildrenDTO implements CityInterface {

            private int id;
            private String name;
            /**
             * Districts are the leaves, so they have no children list.
             */
            private List<ChildrenDTOO> children;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenDTOO> getChildren() {
                return children;
            }

            @Override
            public String getCityName() {
                return name;
            }

            /**
             * A district. Its display name is its name.
             */
            public static class ChildrenDTOO implements CityInterface {

                private int id;
                private String name;

                /**
                 * Lets a district be made in code as well as filled from parsed data.
                 */
                public ChildrenDTOO(int id, String name) {
                    this.id = id;
                    this.name = name;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                @Override
                public String getCityName() {
                    return name;
                }
            }
        }
    }
}
