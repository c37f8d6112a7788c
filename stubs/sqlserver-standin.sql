-- Stand-in for the app's SQL Server database (it can't be had here): the same tables, stored procedures and
-- result columns on MariaDB, reached through the jTDS stand-in driver (stubs/net/sourceforge/jtds/jdbc).
-- Load with: mysql -u root < stubs/sqlserver-standin.sql   (it recreates the database and its seed rows)
DROP DATABASE IF EXISTS hr_management;
CREATE DATABASE hr_management;
CREATE USER IF NOT EXISTS 'hr_app'@'localhost' IDENTIFIED BY 'hr_app_pw';
CREATE USER IF NOT EXISTS 'hr_app'@'%' IDENTIFIED BY 'hr_app_pw';
GRANT ALL PRIVILEGES ON hr_management.* TO 'hr_app'@'localhost';
GRANT ALL PRIVILEGES ON hr_management.* TO 'hr_app'@'%';
USE hr_management;

CREATE TABLE Ms_User (usr_loginname varchar(50) PRIMARY KEY, usr_loginpassword varchar(200) NOT NULL,
  usr_name varchar(100) NOT NULL, usr_grpcode varchar(20) NOT NULL, usr_comcode varchar(10) NOT NULL, usr_empcode varchar(20));
CREATE TABLE Ms_employee (emp_id varchar(20) PRIMARY KEY, emp_iddivision varchar(50) NOT NULL, emp_name varchar(100) NOT NULL,
  emp_inactive varchar(5) NOT NULL, emp_subdivision varchar(50) NOT NULL, emp_aksesuser varchar(50) NOT NULL);
CREATE TABLE Ms_Driver (Drv_Id varchar(20) PRIMARY KEY, Drv_FistName varchar(50) NOT NULL, Drv_LastName varchar(50) NOT NULL);
CREATE TABLE Ms_Vehicle (Vh_Code varchar(20) PRIMARY KEY, Vh_VhNoNew varchar(20) NOT NULL, Vh_Brand varchar(50) NOT NULL,
  Vh_Type varchar(50) NOT NULL, Vh_Tire varchar(20) NOT NULL);
CREATE TABLE tr_acc_co_kp_plan_h (rec_usercreated varchar(50) NOT NULL, rec_status varchar(5) NOT NULL,
  rec_comcode varchar(10) NOT NULL, rec_areacode varchar(10) NOT NULL, kpcoplan_code varchar(30) PRIMARY KEY,
  kpcoplan_co_code varchar(30) NOT NULL, kpcoplan_route_plan_code varchar(30) NOT NULL, kpcoplan_vehicle_plan_code varchar(30) NOT NULL,
  kpcoplan_driver_plan_code varchar(30) NOT NULL, kpcoplan_houradd int NOT NULL, kpcoplan_clientcode varchar(30) NOT NULL,
  kpcoplan_startdate varchar(30) NOT NULL, kpcoplan_enddate varchar(30) NOT NULL, kpcoplan_type varchar(20) NOT NULL, invoice varchar(30) NOT NULL);
CREATE TABLE tr_acc_co_kp_plan_d (rec_comcode varchar(10) NOT NULL, rec_areacode varchar(10) NOT NULL,
  coplantruck_code_h varchar(30) NOT NULL, coplantruck_cocode varchar(30) PRIMARY KEY, coplantruck_clientcode varchar(30) NOT NULL,
  coplantruck_co_date varchar(30) NOT NULL, coplantruck_co_product varchar(100) NOT NULL, coplantruck_co_fromcode varchar(30) NOT NULL,
  coplantruck_co_tocode varchar(30) NOT NULL, coplantruck_co_route_vehicle_code varchar(30) NOT NULL, coplantruck_co_product_qty int NOT NULL,
  coplantruck_co_vehicle_plan varchar(30) NOT NULL, coplantruck_co_driver varchar(50) NOT NULL, coplantruck_co_helper varchar(50) NOT NULL,
  coplantruck_co_wincode varchar(30) NOT NULL, coplantruck_co_status int NOT NULL, coplantruck_co_validatecode varchar(30) NOT NULL,
  coplantruck_co_statustrip varchar(20) NOT NULL, coplantruck_co_datecancel varchar(30) NOT NULL, coplantruck_co_usercancel varchar(50) NOT NULL,
  coplantruck_co_reasoncancel varchar(200) NOT NULL, coplantruck_co_week varchar(10) NOT NULL, api_tracking_status int NOT NULL DEFAULT 0);

INSERT INTO Ms_User VALUES ('budi', 'budi-2026', 'Budi Santoso', 'GRP-DRV', 'GKI', 'EMP-0101');
INSERT INTO Ms_employee VALUES ('EMP-0101', 'Logistik', 'Budi Santoso', '1', 'Driver', 'Driver');
INSERT INTO Ms_Driver VALUES ('EMP-0101', 'Budi', 'Santoso');
INSERT INTO Ms_Vehicle VALUES ('VH-01', 'B 9123 KXA', 'Hino', 'Box', '6'), ('VH-02', 'B 9456 KXB', 'Isuzu', 'Wing Box', '10'),
  ('VH-03', 'T 8801 GK', 'Mitsubishi', 'Engkel', '6');
INSERT INTO tr_acc_co_kp_plan_h VALUES ('admin', '1', 'GKI', '0001', 'KP-2612-001', 'CO-2612-001', 'RT-CKR-JKT', 'B9123KXA',
  'EMP-0101', 0, 'CL-001', '2026-12-15', '2026-12-16', 'REGULER', 'INV-2612-001');
INSERT INTO tr_acc_co_kp_plan_d VALUES
  ('GKI', '0001', 'KP-2612-001', 'CO-2612-001', 'CL-001', '2026-12-15', 'Air Mineral 600ml', 'GDG-CKR', 'DC-JKT', 'RT-CKR-JKT', 1200,
   'B9123KXA', 'Budi Santoso', 'Andi', 'WIN-01', 1, 'VALIDATED', 'OPEN', '', '', '', '51', 0),
  ('GKI', '0001', 'KP-2612-001', 'CO-2612-002', 'CL-001', '2026-12-15', 'Air Mineral 1500ml', 'GDG-CKR', 'DC-BKS', 'RT-CKR-BKS', 800,
   'B9456KXB', 'Budi Santoso', 'Andi', 'WIN-01', 1, 'WAITING FOR VALIDATION', 'OPEN', '', '', '', '51', 0),
  ('GKI', '0001', 'KP-2612-001', 'CO-2612-003', 'CL-001', '2026-12-16', 'Air Mineral 330ml', 'GDG-CKR', 'DC-KRW', 'RT-CKR-KRW', 500,
   'B9123KXA', 'Budi Santoso', 'Andi', 'WIN-01', 1, 'VALIDATED', 'OPEN', '', '', '', '51', 0);

DELIMITER //
CREATE PROCEDURE Sp_Get_Ms_User(IN p_login varchar(50))
BEGIN
  SELECT usr_loginpassword, usr_loginname, usr_name, usr_grpcode, usr_comcode, usr_empcode FROM Ms_User WHERE usr_loginname = p_login;
END //
CREATE PROCEDURE Sp_drd_Get_Ms_employee(IN p_emp varchar(20))
BEGIN
  SELECT emp_id, emp_iddivision, emp_name, emp_inactive, emp_subdivision, emp_aksesuser FROM Ms_employee WHERE emp_id = p_emp;
END //
CREATE PROCEDURE Sp_drd_Get_Ms_Driver()
BEGIN
  SELECT Drv_Id, Drv_FistName, Drv_LastName FROM Ms_Driver;
END //
CREATE PROCEDURE Sp_drd_Get_Ms_Vehicle()
BEGIN
  SELECT Vh_Code, Vh_VhNoNew, Vh_Brand, Vh_Type, Vh_Tire FROM Ms_Vehicle ORDER BY Vh_Code;
END //
CREATE PROCEDURE Sp_drd_get_tr_acc_co_kp_plan_h_main(IN p_area varchar(10), IN p_com varchar(10), IN p_code varchar(30))
BEGIN
  SELECT rec_usercreated, rec_status, rec_comcode, rec_areacode, kpcoplan_code, kpcoplan_co_code, kpcoplan_route_plan_code,
    kpcoplan_vehicle_plan_code, kpcoplan_driver_plan_code, kpcoplan_houradd, kpcoplan_clientcode, kpcoplan_startdate,
    kpcoplan_enddate, kpcoplan_type, invoice
  FROM tr_acc_co_kp_plan_h WHERE rec_areacode = p_area AND rec_comcode = p_com AND kpcoplan_code = p_code;
END //
CREATE PROCEDURE Sp_drd_get_tr_acc_co_kp_plan_d_main_list(IN p_area varchar(10), IN p_com varchar(10), IN p_code_h varchar(30))
BEGIN
  SELECT rec_comcode, rec_areacode, coplantruck_code_h, coplantruck_cocode, coplantruck_clientcode, coplantruck_co_date,
    coplantruck_co_product, coplantruck_co_fromcode, coplantruck_co_tocode, coplantruck_co_route_vehicle_code,
    coplantruck_co_product_qty, coplantruck_co_vehicle_plan, coplantruck_co_driver, coplantruck_co_helper, coplantruck_co_wincode,
    coplantruck_co_status, coplantruck_co_validatecode, coplantruck_co_statustrip, coplantruck_co_datecancel,
    coplantruck_co_usercancel, coplantruck_co_reasoncancel, coplantruck_co_week, api_tracking_status
  FROM tr_acc_co_kp_plan_d WHERE rec_areacode = p_area AND rec_comcode = p_com AND coplantruck_code_h = p_code_h;
END //
CREATE PROCEDURE Sp_drd_get_tr_acc_co_kp_plan_d_by_co_code(IN p_area varchar(10), IN p_com varchar(10), IN p_cocode varchar(30))
BEGIN
  SELECT rec_comcode, rec_areacode, coplantruck_code_h, coplantruck_cocode, coplantruck_clientcode, coplantruck_co_date,
    coplantruck_co_product, coplantruck_co_fromcode, coplantruck_co_tocode, coplantruck_co_route_vehicle_code,
    coplantruck_co_product_qty, coplantruck_co_vehicle_plan, coplantruck_co_driver, coplantruck_co_helper, coplantruck_co_wincode,
    coplantruck_co_status, coplantruck_co_validatecode, coplantruck_co_statustrip, coplantruck_co_datecancel,
    coplantruck_co_usercancel, coplantruck_co_reasoncancel, coplantruck_co_week, api_tracking_status
  FROM tr_acc_co_kp_plan_d WHERE rec_areacode = p_area AND rec_comcode = p_com AND coplantruck_cocode = p_cocode;
END //
CREATE PROCEDURE Sp_drd_update_tr_acc_co_kp_plan_d_by_co_code(IN p_area varchar(10), IN p_com varchar(10), IN p_cocode varchar(30),
  IN p_apistats varchar(5))
BEGIN
  UPDATE tr_acc_co_kp_plan_d SET api_tracking_status = CAST(p_apistats AS SIGNED)
    WHERE rec_areacode = p_area AND rec_comcode = p_com AND coplantruck_cocode = p_cocode;
  SELECT rec_areacode, coplantruck_cocode, api_tracking_status FROM tr_acc_co_kp_plan_d
    WHERE rec_areacode = p_area AND rec_comcode = p_com AND coplantruck_cocode = p_cocode;
END //
DELIMITER ;
